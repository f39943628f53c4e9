/*
 * Checks that p2_6_o adds to each graph an edge for every pair of nodes joined by a path, adds
 * none where they all exist, and writes a trace to debug.txt. Each test builds graphs with graph,
 * runs the transformation with run, and reads the edges back with edges as "src>trg" strings. The
 * shared names map turns node ids back into the names used to build them.
 */
package lv.lu.mii.mola.transf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.repository.InMemoryLxModelRepository;

class p2_6_oTest
{
	final ILxModelRepository repo = new InMemoryLxModelRepository();
	final Map<Long, String> names = new HashMap<>();

	long graph(String... edges) {
		long g = repo.createObject("graph1::Graph");
		Map<String, Long> nodes = new HashMap<>();
		for (String edge : edges) {
			long e = repo.createObject("graph1::Edge");
			repo.addLink(g, "edges", e);
			String[] ends = edge.split(">");
			for (int i = 0; i < 2; i++) {
				// Within one graph each name gets one node, and put returns null only the first
				// time that node is seen, so the node is linked to the graph once.
				long n = nodes.computeIfAbsent(ends[i], name -> repo.createObject("graph1::Node"));
				if (names.put(n, ends[i]) == null)
					repo.addLink(g, "nodes", n);
				repo.addLink(e, i == 0 ? "src" : "trg", n);
			}
		}
		return g;
	}

	List<String> edges(long g) {
		List<String> out = new ArrayList<>();
		for (long e : repo.getLinked(g, "edges")) {
			long src = repo.getLinked(e, "src").get(0), trg = repo.getLinked(e, "trg").get(0);
			// Every link must also show up by its opposite role: back to the graph, and from both
			// end nodes.
			assertEquals(List.of(g), repo.getLinked(e, "opp_edges_Graph"));
			assertTrue(repo.getLinked(src, "opp_src_Edge").contains(e));
			assertTrue(repo.getLinked(trg, "opp_trg_Edge").contains(e));
			out.add(names.get(src) + ">" + names.get(trg));
		}
		return out;
	}

	String run() throws Exception {
		new p2_6_o(repo).L0_Func__mainMOLAfunction();
		// The trace is read from debug.txt in the working directory, where the run leaves it.
		return Files.readString(Path.of("debug.txt"));
	}

	@Test
	void closesEachGraphAndTracesTheSteps() throws Exception {
		long chain = graph("a>b", "b>c", "c>d"), cycle = graph("x>y", "y>x");
		String trace = run();
		assertEquals(List.of("a>b", "b>c", "c>d", "a>c", "a>d", "b>d"), edges(chain));
		// x reaches itself through y, and y reaches itself through x, so each gets a loop.
		assertEquals(List.of("x>y", "y>x", "x>x", "y>y"), edges(cycle));
		// The chain's 3 + 3 new edges and the cycle's 2 + 2 new edges give 10, so no edge is made
		// twice.
		assertEquals(10, repo.getInstances("graph1::Edge").size());
		assertTrue(trace.startsWith("##################This is MOLA transformation trace file"));
		assertTrue(trace.contains("\n\t\tStarting p2_6_o_p2_6_1_o ... "));
		assertTrue(trace.substring(trace.lastIndexOf('\n') + 1).startsWith("p2_6_o_m_2_6_1_o executed in "));
	}

	@Test
	void leavesAClosedGraphAsItIs() throws Exception {
		long closed = graph("a>b", "b>c", "a>c");
		String trace = run();
		assertEquals(List.of("a>b", "b>c", "a>c"), edges(closed));
		assertTrue(trace.contains("Pattern FAILED"));
		assertFalse(trace.contains("CREATED"));
	}

	@Test
	void endsOnAnEmptyRepository() throws Exception {
		String trace = run();
		assertTrue(trace.contains("FOREACH loop  ended."));
		assertFalse(trace.contains("Loop ITERATION"));
	}
}
