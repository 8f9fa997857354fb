// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public record Vec3(double x, double y, double z)
{
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);

	public static Vec3 m_82528_(Vec3i vector)
	{
		return new Vec3(vector.x(), vector.y(), vector.z());
	}

	public double m_82553_()
	{
		return Math.sqrt(m_82526_(this));
	}

	public Vec3 m_82541_()
	{
		double length = m_82553_();
		return length < 1.0E-4 ? f_82478_ : m_82490_(1 / length);
	}

	public Vec3 m_82490_(double factor)
	{
		return new Vec3(x * factor, y * factor, z * factor);
	}

	public Vec3 m_82546_(Vec3 other)
	{
		return m_82520_(-other.x, -other.y, -other.z);
	}

	public double m_82526_(Vec3 other)
	{
		return x * other.x + y * other.y + z * other.z;
	}

	public Vec3 m_82520_(double dx, double dy, double dz)
	{
		return new Vec3(x + dx, y + dy, z + dz);
	}
}
