/*
 * Value source that can also supply its ValueProvider.
 */
package unnamed;

public interface Provider extends ValueSource {
    ValueProvider getValueProvider();
}
