package lv.lu.mii.mola.transf;

public class HW {
	private final p2_6_o settings;
	
	public HW(p2_6_o settings) {
		this.settings = settings;
	}
}
