package app.convert;

public interface Converter<I,O> {

    /**
     * Single-method interface, so implementations map one input to one output.
     */
    O convert(I input);
}
