// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    /** Sound, strength and flammability are not simulated, so the settings are only taken. */
    public static class Properties {
        public static Properties of() {
            return new Properties();
        }

        public Properties setId(Object key) {
            return this;
        }

        public Properties sound(SoundType sound) {
            return this;
        }

        public Properties instabreak() {
            return this;
        }

        public Properties ignitedByLava() {
            return this;
        }
    }
}
