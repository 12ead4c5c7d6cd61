/*
 * Gives the table one centred TextView per cell, built new on every call from that row's sale
 * record. The column index picks which field to show. Readings and amounts go through
 * Utils.doubleToStringNoDecimal. The constructor sets only hostActivity; billId is left to
 * callers.
 */
package energysale;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistory_Data;
import com.prideza.android.saapa.services.billing.energy_sale_history.EnergySaleTableActivity;

import java.util.List;

import de.codecrafters.tableview.TableDataAdapter;
import util.Utils;

/**
 * The cells of the energy-sale table, one column per field in the order of the table's
 * comparators (common.IndexedComparator): row number, bill serial, consumption (low + peak +
 * normal), issue date, previous reading date, reading date, bill type, normal-time reading, sale
 * period, sale year, bill amount.
 */
public class EnergySaleDataAdapter extends TableDataAdapter<SaleEnergyHistory_Data> {
    public EnergySaleTableActivity hostActivity;
    public String billId;

    public EnergySaleDataAdapter(EnergySaleTableActivity activity, List<SaleEnergyHistory_Data> data) {
        super(activity, data);
        hostActivity = activity;
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        // No view is reused; every cell gets a new TextView.
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(8, 16, 8, 16);
        cell.setText(text(rowIndex, columnIndex, getRowData(rowIndex)));
        return cell;
    }

    private static String text(int rowIndex, int columnIndex, SaleEnergyHistory_Data sale) {
        switch (columnIndex) {
            case 0:
                // The row number comes from the position, not from a stored field, so the first
                // visible row always shows 1 in whatever order the table is sorted.
                return String.valueOf(rowIndex + 1);
            case 1:
                return String.valueOf(sale.getBillSerial());
            case 2:
                // Consumption is the sum of the three time bands, shown without decimals; for
                // example 120 + 40 + 300 gives 460.
                return Utils.doubleToStringNoDecimal(sale.getLowConsumption() + sale.getPeakConsumption() + sale.getNormalConsumption());
            case 3:
                return sale.getIssueDate();
            case 4:
                return sale.getPrevReadingDate();
            case 5:
                return sale.getReadingDate();
            case 6:
                return sale.getBillType();
            case 7:
                return Utils.doubleToStringNoDecimal(sale.getActiveNormaltimeReading());
            case 8:
                return String.valueOf(sale.getSalePeriod());
            case 9:
                return String.valueOf(sale.getSaleYear());
            // Column 10, and any index above it, shows the bill amount.
            default:
                return Utils.doubleToStringNoDecimal(sale.getBillAmount());
        }
    }
}
