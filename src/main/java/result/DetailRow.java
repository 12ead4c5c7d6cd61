package result;

/** A row of the calculator's detail list: a label and its value. */
public class DetailRow {
    public String label;
    public String value;
}
