// Stand-in for DataFixerUpper's Codec: only what the mod and its host calls use.
package com.mojang.serialization;

import java.util.function.Function;

/** Turns a value into a tag value and back. */
public interface Codec<A> {
    Codec<String> STRING = of(value -> value, tag -> (String) tag);
    Codec<Boolean> BOOL = of(value -> value, tag -> (Boolean) tag);

    Object encode(A value);

    A decode(Object tag);

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            @Override
            public Object encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(Object tag) {
                return decoder.apply(tag);
            }
        };
    }
}
