package app.nightclock.ui;

/** Base of the screens that carry their own Toolbar. */
public class ToolbarActivity extends BaseActivity {
}
