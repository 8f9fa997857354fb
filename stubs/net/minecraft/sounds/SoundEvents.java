// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents
{
	public static final String f_12346_ = "f_12346_", f_12388_ = "f_12388_", f_12473_ = "f_12473_";
}
