// Stand-in for DataFixerUpper (not served here): only what the mod calls.
package com.mojang.serialization;

/** Saving is not simulated: a codec only names the type it carries. */
public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
    };
}
