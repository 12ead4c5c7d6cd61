package common;

import com.prideza.android.saapa.Model.MessagesBO;
import com.prideza.android.saapa.Model.get_payment_data.GetPaymentData_Data;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistory_Data;

import java.util.Comparator;

import entity.TraceRequestStep;

/**
 * The orderings of the app's lists and sortable tables; the kind picks one.
 * 2: the inbox's messages, newest first; 8: a request's trace steps by date; 9: a request's messages by date.
 * 10-19: energy-sale rows (SaleEnergyHistory_Data) by the field of a table column:
 * 11 bill serial, 19 consumption (low + peak + normal), 10 issue date, 12 previous reading date,
 * 18 reading date, 13 bill type, 14 normal-time reading, 15 sale period, 16 sale year, 17 bill amount.
 * 20-24: payment rows (GetPaymentData_Data): 24 payment date, 21 amount, 23 reference code,
 * 22 bank code, 20 channel.
 * Dates are ISO or zero-padded Jalali text, which sort in time order; absent values come first.
 */
public class IndexedComparator implements Comparator<Object> {
    private final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return kind == 2 ? compareValues(key(second), key(first)) : compareValues(key(first), key(second));
    }

    private Comparable<?> key(Object item) {
        switch (kind) {
            case 8:
                return ((TraceRequestStep) item).getDate();
            case 2:
            case 9:
                return ((MessagesBO) item).getDate();
            case 20:
                return ((GetPaymentData_Data) item).getChanelType();
            case 21:
                return ((GetPaymentData_Data) item).getPaymentAmount();
            case 22:
                return ((GetPaymentData_Data) item).getBankCode();
            case 23:
                return ((GetPaymentData_Data) item).getReferenceCode();
            case 24:
                return ((GetPaymentData_Data) item).getPaymentDate();
            default:
                return saleKey((SaleEnergyHistory_Data) item);
        }
    }

    private Comparable<?> saleKey(SaleEnergyHistory_Data row) {
        switch (kind) {
            case 10:
                return row.getIssueDate();
            case 11:
                return row.getBillSerial();
            case 12:
                return row.getPrevReadingDate();
            case 13:
                return row.getBillType();
            case 14:
                return row.getActiveNormaltimeReading();
            case 15:
                return row.getSalePeriod();
            case 16:
                return row.getSaleYear();
            case 17:
                return row.getBillAmount();
            case 18:
                return row.getReadingDate();
            case 19:
                return row.getLowConsumption() + row.getPeakConsumption() + row.getNormalConsumption();
            default:
                throw new IllegalArgumentException("no ordering of kind " + kind);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Comparable first, Comparable second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        return first.compareTo(second);
    }
}
