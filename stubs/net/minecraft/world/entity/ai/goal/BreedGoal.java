// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;

/** An animal in love walks to another of its kind in love nearby; when they meet, a baby is born. */
public class BreedGoal extends Goal {
    private final Animal animal;
    private final double speed;
    private Animal partner;

    public BreedGoal(Animal animal, double speed) {
        this.animal = animal;
        this.speed = speed;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (!animal.isInLove()) {
            return false;
        }
        partner = animal.level().getEntitiesOfClass(Animal.class, animal.getBoundingBox().inflate(8.0),
                        other -> other != animal && other.getClass() == animal.getClass() && other.isInLove())
                .stream().min((a, b) -> Double.compare(animal.distanceToSqr(a), animal.distanceToSqr(b))).orElse(null);
        return partner != null;
    }

    @Override
    public boolean canContinueToUse() {
        return partner.isAlive() && partner.isInLove() && animal.isInLove();
    }

    @Override
    public void tick() {
        animal.getLookControl().setLookAt(partner);
        animal.getNavigation().moveTo(partner, speed);
        // The game also waits 60 ticks of this goal before breeding and drops experience; here a
        // baby comes on the first tick within 3 blocks.
        if (animal.distanceToSqr(partner) < 9.0) {
            AgeableMob baby = animal.getBreedOffspring((ServerLevel) animal.level(), partner);
            baby.setBaby(true);
            baby.setPos(animal.getX(), animal.getY(), animal.getZ());
            animal.level().addFreshEntity(baby);
            animal.resetLove();
            partner.resetLove();
        }
    }
}
