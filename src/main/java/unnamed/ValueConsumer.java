/*
 * Function reference adapter whose invoke passes its argument, cast to ConsumedValue, to the
 * receiver cast to ValueSink, and returns Unit; either cast failing throws ClassCastException.
 */
package unnamed;

public final class ValueConsumer extends AdaptedFunctionReference implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((ValueSink) this.receiver).accept((ConsumedValue) value);
        return Unit.INSTANCE;
    }

    public ValueConsumer(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
