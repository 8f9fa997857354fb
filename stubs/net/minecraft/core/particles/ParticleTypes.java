// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes
{
	public static final String f_123762_ = "f_123762_", f_175834_ = "f_175834_", f_123753_ = "f_123753_";
}
