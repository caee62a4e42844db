/*
 * Maps data text to display text through a string-resource lookup, and formatTitle simply passes
 * its title to getLocalizedText.
 */
package app.billing;

import android.content.Context;

/**
 * 数据中的文字可以是字符串资源的名称：有同名资源时显示资源的文字，否则原样显示。
 */
public class TitleHelper {

    public static String getLocalizedText(String text, Context context) {
        // Null and empty text come back as given, with no resource lookup.
        if (text == null || text.isEmpty()) {
            return text;
        }
        int id = context.getResources().getIdentifier(text, "string", context.getPackageName());
        // getIdentifier returns 0 when no string resource has this name, as for "no_such_key", so
        // the text itself is returned.
        return id == 0 ? text : context.getString(id);
    }

    /**
     * 课程页面的标题
     */
    public static String formatTitle(String title, Context context) {
        return getLocalizedText(title, context);
    }
}
