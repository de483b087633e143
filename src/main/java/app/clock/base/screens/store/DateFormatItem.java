/*
 * Holds just the text that DateFormatAdapter puts into a row's txtStyle view.
 */
package app.clock.base.screens.store;

/** One row of the date format list: a sample date in that format. */
public class DateFormatItem {
    public String text;

    public DateFormatItem(String text) {
        this.text = text;
    }
}
