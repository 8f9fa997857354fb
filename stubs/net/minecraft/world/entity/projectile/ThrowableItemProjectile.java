// Stand-in for Minecraft's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.Vec3i;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Entity
{
	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level)
	{
		super(type, level);
	}

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level)
	{
		this(type, level);
		m_146884_(shooter.position().m_82520_(0, shooter.m_20206_() * 0.85 - 0.1, 0));
	}

	protected abstract Item m_7881_();

	public void m_37446_(ItemStack stack)
	{
	}

	/**
	 * Ignores inaccuracy and the shooter's motion, which Minecraft adds as random spread and
	 * inherited velocity.
	 */
	public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float speed, float inaccuracy)
	{
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		m_20256_(new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)).m_82490_(speed));
	}

	/**
	 * Hits come only from crossing y = 0, never from entities; Minecraft traces each move against
	 * blocks and entities.
	 */
	public void m_8119_()
	{
		super.m_8119_();
		Vec3 position = position();
		if (position.y() + m_20184_().y() < 0)
		{
			m_8060_(new BlockHitResult(new Vec3(position.x(), 0, position.z()), Direction.UP, new Vec3i((int) Math.floor(position.x()), -1, (int) Math.floor(position.z()))));
		}
		Vec3 motion = m_20184_();
		m_146884_(new Vec3(position.x() + motion.x(), Math.max(0, position.y() + motion.y()), position.z() + motion.z()));
		motion = motion.m_82490_(0.99);
		m_20256_(isNoGravity() ? motion : motion.m_82520_(0, -0.03, 0));
	}

	protected void m_8060_(BlockHitResult hitResult)
	{
	}

	protected void m_5790_(EntityHitResult hitResult)
	{
	}
}
