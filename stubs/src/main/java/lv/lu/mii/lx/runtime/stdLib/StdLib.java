// Stand-in for the MOLA runtime (lv.lu.mii.lx): the standard library; p2_6_o only creates it.
package lv.lu.mii.lx.runtime.stdLib;

import lv.lu.mii.lx.repository.ILxModelRepository;

public class StdLib
{
	public StdLib(ILxModelRepository repo) {
	}
}
