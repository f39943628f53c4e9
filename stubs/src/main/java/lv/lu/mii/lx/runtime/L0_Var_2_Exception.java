// Stand-in for the MOLA runtime (lv.lu.mii.lx): thrown when a variable that is needed points at nothing.
package lv.lu.mii.lx.runtime;

public class L0_Var_2_Exception extends Exception
{
	public L0_Var_2_Exception(String message) {
		super(message);
	}
}
