// Stand-in for the MOLA runtime (lv.lu.mii.lx): the model repository, with only what p2_6_o and the host stand-in use.
package lv.lu.mii.lx.repository;

import java.util.List;

public interface ILxModelRepository
{
	long createObject(String className);

	List<Long> getInstances(String className);

	List<Long> getLinked(long obj, String role);

	void addLink(long from, String role, long to);
}
