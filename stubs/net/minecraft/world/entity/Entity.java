// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity
{
	private final Level level;
	public final EntityType<?> type;
	private Vec3 position = Vec3.f_82478_;
	private Vec3 motion = Vec3.f_82478_;
	private boolean noGravity, removed;
	public boolean f_19794_, inWater;
	public float xRot, yRot;

	public Entity(EntityType<?> type, Level level)
	{
		this.level = level;
		this.type = type;
	}

	/**
	 * Does nothing here, unlike Minecraft's tick, which runs the entity's base tick.
	 */
	public void m_8119_()
	{
	}

	public Level m_9236_()
	{
		return level;
	}

	public double m_20185_()
	{
		return position.x();
	}

	public double m_20186_()
	{
		return position.y();
	}

	public double m_20189_()
	{
		return position.z();
	}

	public Vec3 m_20184_()
	{
		return motion;
	}

	public void m_20256_(Vec3 motion)
	{
		this.motion = motion;
	}

	public void m_20334_(double x, double y, double z)
	{
		motion = new Vec3(x, y, z);
	}

	public void m_20242_(boolean noGravity)
	{
		this.noGravity = noGravity;
	}

	public void m_146884_(Vec3 position)
	{
		this.position = position;
	}

	/**
	 * Ignores partialTick, unlike Minecraft, which interpolates from the previous position.
	 */
	public Vec3 m_20318_(float partialTick)
	{
		return position;
	}

	public float m_20206_()
	{
		return type.height;
	}

	public double m_20227_(double scale)
	{
		return position.y() + type.height * scale;
	}

	public boolean m_20069_()
	{
		return inWater;
	}

	public void m_146870_()
	{
		removed = true;
	}

	public boolean m_6469_(DamageSource source, float amount)
	{
		return false;
	}

	/**
	 * Ignores its argument, unlike Minecraft, which sets the invulnerable flag.
	 */
	public void m_20331_(boolean invulnerable)
	{
	}

	public float m_146909_()
	{
		return xRot;
	}

	public float m_146908_()
	{
		return yRot;
	}

	public Vec3 position()
	{
		return position;
	}

	public boolean isRemoved()
	{
		return removed;
	}

	public boolean isNoGravity()
	{
		return noGravity;
	}
}
