// Stand-in for the MOLA runtime (lv.lu.mii.lx): a long that can be changed in place.
package lv.lu.mii.lx.runtime.stdLib;

public class MutableLong
{
	public long val;

	public MutableLong(long val) {
		this.val = val;
	}
}
