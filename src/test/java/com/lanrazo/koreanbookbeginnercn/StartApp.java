package com.lanrazo.koreanbookbeginnercn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.lanrazo.koreanbookbeginnercn.activity.MainActivity;
import com.lanrazo.koreanbookbeginnercn.activity.SplashActivity;

/**
 * Starts the app in its host, as the README says: the app-server stand-in runs, SplashActivity
 * signs in and goes on to the main screen. It prints what the screens show and draws each into
 * target/screens/. Not part of the test run: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        startServer();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        draw(splash, "splash");
        idleUntil(() -> !store().getToken().isEmpty());
        System.out.println("signed in: userId " + store().getUserId() + ", token " + store().getToken());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView rows = main.findViewById(R.id.fragment_lesson_catlog_rv);
        idleUntil(() -> rows.getChildCount() > 0);
        // Glide shows the lesson images once it has loaded them.
        idleUntil(() -> ((ImageView) rows.getChildAt(0).findViewById(R.id.lesson_imageView)).getDrawable() != null);
        System.out.println("main screen: " + main.getTitle() + ", " + rows.getAdapter().getItemCount() + " lessons");
        draw(main, "main");
    }

    static void draw(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drawn: " + file);
    }
}
