// Stand-in for the MOLA runtime (lv.lu.mii.lx): a model repository held in memory.
// Objects and links keep the order in which they were made. A link from a to b by role R
// also links b to a by the opposite role: opp_R_C is the opposite of role R of class C.
package lv.lu.mii.lx.repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InMemoryLxModelRepository implements ILxModelRepository
{
	private final List<String> classOf = new ArrayList<>();
	private final Map<String, List<Long>> instances = new HashMap<>();
	private final Map<String, List<Long>> links = new HashMap<>();

	public long createObject(String className) {
		long id = classOf.size();
		classOf.add(className);
		instances.computeIfAbsent(className, c -> new ArrayList<>()).add(id);
		return id;
	}

	public List<Long> getInstances(String className) {
		return List.copyOf(instances.getOrDefault(className, List.of()));
	}

	public List<Long> getLinked(long obj, String role) {
		return List.copyOf(links.getOrDefault(obj + "." + role, List.of()));
	}

	public void addLink(long from, String role, long to) {
		String opposite;
		if (role.startsWith("opp_"))
			opposite = role.substring(4, role.lastIndexOf('_'));
		else {
			String cls = classOf.get((int) from);
			opposite = "opp_" + role + "_" + cls.substring(cls.lastIndexOf(':') + 1);
		}
		links.computeIfAbsent(from + "." + role, k -> new ArrayList<>()).add(to);
		links.computeIfAbsent(to + "." + opposite, k -> new ArrayList<>()).add(from);
	}
}
