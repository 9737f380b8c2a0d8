// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.network.codec;

/** Network encoding is not simulated: a codec only names the type it carries. */
public interface StreamCodec<V> {
}
