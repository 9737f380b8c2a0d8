// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.network.syncher;

/** Network encoding is not simulated: a serializer only names the type it carries. */
public interface EntityDataSerializer<T> {
}
