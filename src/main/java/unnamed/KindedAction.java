/*
 * Getter whose kind field selects one of eleven actions on a stored target. They range from
 * disposing an owner or marking a node dirty to entering a values store, dispatching positioned
 * callbacks, fetching the input method service or creating an input connection. Side-effect cases
 * return UnitValue.INSTANCE; the others return the object they produce.
 */
package unnamed;

import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class KindedAction extends ComputeBase implements Getter {
    public final int kind;
    public final Object target;

    public KindedAction(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final Object get() {
        switch (kind) {
            case 0:
                ((Owner)target).dispose();
                return UnitValue.INSTANCE;
            case 1:
                return (List)target;
            case 2:
                List list;
                try {
                    // The getter may throw this checked exception without declaring it
                    if (false) {
                        // This unreachable throw makes the catch below legal Java, because
                        // catching a checked exception requires a try body that can throw it.
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List)((Getter)target).get();
                } catch (SSLPeerUnverifiedException ex) {
                    // When the getter throws that exception, the shared empty list is returned
                    // instead of propagating it.
                    list = EmptyItemList.INSTANCE;
                }
                return list;
            case 3:
                final Object systemService = ((ViewWrapper)target).view.getContext().getSystemService("input_method");
                return (InputMethodManager)systemService;

            case 4:
                final NodeData nodeData = ((NodeOwner)target).node;
                // The node is marked dirty, and its child, if present, is flagged as detached.
                nodeData.state.dirty = true;
                final NodeChild child = nodeData.child;
                if (child != null) {
                    child.detached = true;
                }
                return UnitValue.INSTANCE;
            case 5:
                final ValuesStore store = (ValuesStore)((StoreHolder)target).composition.store;
                // An entered store is left alone. If entering is already set, a warning is logged,
                // but enter is still called again.
                if (!(store.entered)) {
                    if (store.entering) {
                        Diagnostics.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entering = true;
                }
                return UnitValue.INSTANCE;
            case 6:
                return (Content)((ContentHolder)target).content;
            case 7:
                return ((Factory)target).invoke();
            case 8:
                final PositionedDispatcher dispatcher = (PositionedDispatcher)target;
                // pending is cleared before dispatching. The trace section is closed in finally,
                // so an exception from dispatch still ends the section.
                dispatcher.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                } finally {
                    Trace.endSection();
                }
                return UnitValue.INSTANCE;

            case 9:
                // false marks the connection as not a full editor.
                return new BaseInputConnection(((ViewWrapper)target).view, false);
            default:
                ((StateHolder)target).state.setValue(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }
}
