// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MapCodec<A> {
    A decode(com.google.gson.JsonObject json);
    static <A> MapCodec<A> assumeMapUnsafe(Codec<A> codec) { return codec::decode; }
    /**
     * The getter is ignored here; the real forGetter keeps it for encoding.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(java.util.function.Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
