package result;

/** A row of the calculator's rate list: the rate's title, its price, the usage and the amount. */
public class RateRow {
    public String title;
    public String rate;
    public String usage;
    public String amount;
}
