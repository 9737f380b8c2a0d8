// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect POISON = new MobEffect("poison");

    private MobEffects() {
    }
}
