/*
 * A single listener type whose kind selects the event it reacts to: configuration changes, an
 * integer code, focus events or mode events. Each case first checks that the owner is active and
 * then calls the matching owner callback. Every callback is passed false, whatever the event
 * holds.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigListener implements ResultConsumer {
    public final int kind;
    public final ConfigOwner owner;

    public ConfigListener(final ConfigOwner owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override 
    public final void accept(final Object obj) {
        switch (kind) {
            case 0:
            final ConfigOwner configOwner = this.owner;
            final Configuration it = (Configuration)obj;
            if (configOwner.isActive()) {
                configOwner.onConfigChanged(false);
            }
            break;
            case 1:
            final Integer n = (Integer)obj;
            if (this.owner.isActive()) {
                // Kind 1 reacts only when the integer equals 0x50; any other value is ignored.
                if (n == 0x50) {
                    this.owner.onWindowChanged(false);
                }
            }
            break;
            case 2:
            final FocusEvent focusEvent = (FocusEvent)obj;
            if (this.owner.isActive()) {
                final ConfigOwner configOwner2 = this.owner;
                final boolean it2 = focusEvent.hasFocus;
                configOwner2.onFocusChanged(false);
            }
            break;
            default:
            final ModeEvent textModeEvent = (ModeEvent)obj;
            if (this.owner.isActive()) {
                final ConfigOwner configOwner3 = this.owner;
                final boolean it3 = textModeEvent.enabled;
                configOwner3.onModeChanged(false);
            }
            break;
        }
    }
}
