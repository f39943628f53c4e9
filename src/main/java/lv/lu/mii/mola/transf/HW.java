/*
 * Holds one p2_6_o instance, set once by the constructor and never reassigned.
 */
package lv.lu.mii.mola.transf;

public class HW {
	private final p2_6_o transformation;
	
	public HW(p2_6_o transformation) {
		this.transformation = transformation;
	}
}
