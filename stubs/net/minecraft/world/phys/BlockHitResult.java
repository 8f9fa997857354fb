// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

public record BlockHitResult(Vec3 location, Direction direction, Vec3i pos)
{
	public Vec3i m_82425_()
	{
		return pos;
	}

	public Direction m_82434_()
	{
		return direction;
	}

	public double m_82448_(Entity entity)
	{
		Vec3 between = location.m_82546_(entity.position());
		return between.m_82526_(between);
	}
}
