// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/**
 * A cloud that waits, then lives for its duration, its radius changing by radiusPerTick each
 * tick; it vanishes when its time is up or its radius falls under 0.5. Living entities within the
 * radius get its effects.
 */
public class AreaEffectCloud extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private float radius = 3.0F;
    private float radiusPerTick;
    private int duration = 600;
    private int waitTime = 20;
    private int age;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
        super(type, level);
    }

    public AreaEffectCloud(Level level, double x, double y, double z) {
        this(EntityTypes.AREA_EFFECT_CLOUD, level);
        setPos(x, y, z);
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setRadiusPerTick(float radiusPerTick) {
        this.radiusPerTick = radiusPerTick;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    /** Particles are drawn by the client, which is not simulated. */
    public void setCustomParticle(ParticleOptions particle) {
    }

    public void addEffect(MobEffectInstance effect) {
        effects.add(effect);
    }

    @Override
    public void tick() {
        if (++age < waitTime) {
            return;
        }
        radius += radiusPerTick;
        if (age >= waitTime + duration || radius < 0.5F) {
            discard();
            return;
        }
        for (LivingEntity inside : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(radius),
                e -> Math.hypot(e.getX() - getX(), e.getZ() - getZ()) <= radius)) {
            effects.forEach(inside::addEffect);
        }
    }
}
