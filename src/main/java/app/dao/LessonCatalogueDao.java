/*
 * Declares the one query that loads every row of LessonsCatalogueModel as LessonsCatalogue
 * objects.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.lesson.model.LessonsCatalogue;

import java.util.List;

@Dao
public interface LessonCatalogueDao {

    @Query("SELECT * FROM LessonsCatalogueModel")
    List<LessonsCatalogue> getAll();

}
