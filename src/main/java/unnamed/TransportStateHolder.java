/*
 * Holds a source object and a long offset, which three unrelated jobs read in different ways. With
 * an Orientation, offset accumulates a packed float pair for threshold-based scroll steps. With a
 * BackendInfo, offset is the next request time written to the transport_contexts table. With a
 * LineReader, offset is the read limit for header lines. Each method casts source to the type it
 * needs.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.EOFException;
import java.util.ArrayList;

public final class TransportStateHolder implements Step {
    public Object source;
    public long offset;

    public TransportStateHolder(Orientation orientation) {
        this.source = orientation;
        this.offset = 0L;
    }

    public long computeScrollStep(long value, long distance, float threshold) {
        long delta = Vectors.minus(value, distance);
        this.offset = Vectors.plus(this.offset, delta);
        float progress = ((Orientation) this.source) == null ? Vectors.distance(this.offset) : Math.abs(axisComponent(this.offset));
        // A NaN progress also fails this test, because the comparison is then false.
        if (!(progress >= threshold)) {
            return 9205357640488583168L;
        }
        Orientation orientation = (Orientation) this.source;
        long current = this.offset;
        // Without an orientation, the overshoot lies along the offset's own direction. For
        // example, offset (3, 4) with threshold 2 has length 5, so projected is (1.2, 1.6) and the
        // result is (1.8, 2.4).
        if (orientation == null) {
            float len = Vectors.distance(current);
            float x = Float.intBitsToFloat((int) (current >> 32)) / len;
            float y = Float.intBitsToFloat((int) (current & 4294967295L)) / len;
            long xBits = Float.floatToRawIntBits(x);
            // x goes into the high and y into the low 32 bits
            long projected = Vectors.times(Float.floatToRawIntBits(y) & 4294967295L | xBits << 32, threshold);
            return Vectors.minus(this.offset, projected);
        }
        // With an orientation, only the main axis is reduced. A horizontal offset (5, 1) with
        // threshold 2 gives main 3 and returns (3, 1), with the cross component kept.
        float main = axisComponent(current) - Math.signum(axisComponent(this.offset)) * threshold;
        long latest = this.offset;
        float cross = Float.intBitsToFloat((int) ((Orientation) this.source == Orientation.Horizontal ? latest & 4294967295L : latest >> 32));
        if ((Orientation) this.source == Orientation.Horizontal) {
            return (long) Float.floatToRawIntBits(main) << 32 | Float.floatToRawIntBits(cross) & 4294967295L;
        }
        long crossBits = Float.floatToRawIntBits(cross);
        return Float.floatToRawIntBits(main) & 4294967295L | crossBits << 32;
    }

    @Override // unnamed.Step
    public Object apply(Object obj) {
        long s = this.offset;
        BackendInfo backendInfo = (BackendInfo) this.source;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(s));
        String name = backendInfo.name;
        TransportPriority priority = backendInfo.priority;
        // Updates the row for this backend name and priority code. If no row matched, the same
        // value plus both key columns is inserted as a new row.
        if (db.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{name, String.valueOf(PriorityCodes.toValue(priority))}) < 1) {
            contentValues.put("backend_name", name);
            contentValues.put("priority", Integer.valueOf(PriorityCodes.toValue(priority)));
            db.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    public float axisComponent(long value) {
        // Horizontal reads the high 32 bits; any other orientation reads the low 32 bits.
        return Float.intBitsToFloat((Orientation) this.source == Orientation.Horizontal ? (int) (value >> 32) : (int) (value & 4294967295L));
    }

    public HeaderList readHeaders() throws EOFException {
        String b;
        ArrayList list = new ArrayList(20);
        while (true) {
            LineReader source = (LineReader) this.source;
            String readUtf8LineStrict = source.readLineStrict(this.offset);
            // Each line's length is subtracted from offset, which is the limit handed to the next
            // read.
            this.offset -= (long) readUtf8LineStrict.length();
            if (readUtf8LineStrict.length() == 0) {
                return new HeaderList((String[]) list.toArray(new String[0]));
            }
            int y = UrlCodec.indexOf(readUtf8LineStrict, ':', 1, 4);
            // With a separator found, the text before it is the name and the trimmed rest is the
            // value, so "Accept: text" gives "Accept" and "text".
            if (y != -1) {
                String obj = readUtf8LineStrict.substring(0, y);
                String obj2 = readUtf8LineStrict.substring(y + 1);
                list.add(obj);
                b = UrlCodec.trim(obj2).toString();
            } else {
                // Without a separator, the name is empty and a leading ':' is dropped, so "foo"
                // gives name "" and value "foo".
                if (readUtf8LineStrict.charAt(0) == ':') {
                    readUtf8LineStrict = readUtf8LineStrict.substring(1);
                    list.add("");
                } else {
                    list.add("");
                }
                b = UrlCodec.trim(readUtf8LineStrict).toString();
            }
            list.add(b);
        }
    }

    public TransportStateHolder() {}
}
