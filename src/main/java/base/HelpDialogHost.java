package base;

/**
 * A report form with a picker field: the picker hands the value chosen back through this.
 */
public interface HelpDialogHost {
    void onValueSelected(String value);
}
