/*
 * Holds a text buffer that starts empty and a long that starts at zero, both changed in place; the
 * repository is not kept.
 */
package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

public class L0_GlobalVars
{
	final StringBuilder elemVar___IDENTstr_ = new StringBuilder();
	final MutableLong elemVar___IDENTint_ = new MutableLong(0);

	public L0_GlobalVars(ILxModelRepository repo) {
	}
}
