// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent PLAYER_BURP = of("entity.player.burp");
    public static final Holder<SoundEvent> MUSIC_DISC_CAT = new Holder<>(of("music_disc.cat"));
    public static final Holder<SoundEvent> GENERIC_EAT = new Holder<>(of("entity.generic.eat"));
    public static final SoundEvent EVOKER_CAST_SPELL = of("entity.evoker.cast_spell");
    public static final SoundEvent TNT_PRIMED = of("entity.tnt.primed");
    public static final SoundEvent SNOWBALL_THROW = of("entity.snowball.throw");

    private SoundEvents() {
    }

    /**
     * Only builds the event; the game also registers each one in its sound event registry.
     */
    private static SoundEvent of(String path) {
        return new SoundEvent(Identifier.withDefaultNamespace(path));
    }
}
