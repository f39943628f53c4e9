// Stand-in for the MOLA runtime (lv.lu.mii.lx): a variable of a model class that runs over
// a list of objects and points at one of them, or at nothing once it has run past the end.
package lv.lu.mii.lx.runtime;

import java.util.List;

import lv.lu.mii.lx.repository.ILxModelRepository;

public class L0_Var_2
{
	final String className;
	final ILxModelRepository repo;
	List<Long> objs = List.of();
	int pos;

	public L0_Var_2(String className, ILxModelRepository repo) {
		this.className = className;
		this.repo = repo;
	}

	public L0_Var_2(L0_Var_2 other) {
		this(other.className, other.repo);
		objs = other.objs;
		pos = other.pos;
	}

	public Long obj() {
		return pos < objs.size() ? objs.get(pos) : null;
	}

	long need() throws L0_Var_2_Exception {
		if (obj() == null)
			throw new L0_Var_2_Exception("variable of " + className + " points at nothing");
		return obj();
	}

	boolean setFirst(List<Long> list) {
		objs = list;
		pos = 0;
		return obj() != null;
	}

	public boolean setFirstToRoot(String className) {
		return setFirst(repo.getInstances(className));
	}

	public boolean setFirstFrom(L0_Var_2 var, String role) throws L0_Var_2_Exception {
		return setFirst(repo.getLinked(var.need(), role));
	}

	public boolean moveNext() {
		if (pos < objs.size())
			pos++;
		return obj() != null;
	}

	public boolean hasLink(L0_Var_2 var, String role) throws L0_Var_2_Exception {
		return repo.getLinked(need(), role).contains(var.need());
	}

	public void addObj(String className) {
		setFirst(List.of(repo.createObject(className)));
	}

	public void addLink(L0_Var_2 var, String role) throws L0_Var_2_Exception {
		repo.addLink(need(), role, var.need());
	}
}
