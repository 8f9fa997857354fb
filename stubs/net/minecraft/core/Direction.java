// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction
{
	UP;

	public Vec3i m_122436_()
	{
		return new Vec3i(0, 1, 0);
	}
}
