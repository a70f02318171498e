// Stand-in for DataFixerUpper's MapCodec: only what the mod and its host calls use.
package com.mojang.serialization;

/** A block's codec; the host never serialises blocks, so it carries nothing. */
public abstract class MapCodec<A> {
}
