/*
 * Mutable holder for two strings, primary and secondary, with plain accessors and no checks; both
 * stay null until set.
 */
package app.lesson.model;

public class TextPair {
    public String primary;
    public String secondary;

    public String getSecondary() {
        return secondary;
    }

    public String getPrimary() {
        return primary;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }
}
