// Stand-in for the host program (the MOLA tool): builds graph1 models from a file, hands the
// repository to p2_6_o, runs it and prints each graph's edges afterwards.
// FILE: one graph a line; "a>b" is an edge from node a to node b, a bare name a node alone.
package lv.lu.mii.lx.host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.repository.InMemoryLxModelRepository;
import lv.lu.mii.mola.transf.p2_6_o;

public class MolaHost
{
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: mvn -q compile exec:java -Dexec.args=FILE");
			System.exit(2);
		}
		ILxModelRepository repo = new InMemoryLxModelRepository();
		Map<Long, String> names = new HashMap<>();
		List<Long> graphs = new ArrayList<>();
		for (String line : Files.readAllLines(Path.of(args[0]))) {
			long graph = repo.createObject("graph1::Graph");
			graphs.add(graph);
			Map<String, Long> nodes = new HashMap<>();
			for (String token : line.trim().split("\\s+")) {
				if (token.isEmpty())
					continue;
				String[] ends = token.split(">", 2);
				long[] ids = new long[ends.length];
				for (int i = 0; i < ends.length; i++) {
					Long id = nodes.get(ends[i]);
					if (id == null) {
						id = repo.createObject("graph1::Node");
						repo.addLink(graph, "nodes", id);
						nodes.put(ends[i], id);
						names.put(id, ends[i]);
					}
					ids[i] = id;
				}
				if (ids.length == 2) {
					long edge = repo.createObject("graph1::Edge");
					repo.addLink(graph, "edges", edge);
					repo.addLink(edge, "src", ids[0]);
					repo.addLink(edge, "trg", ids[1]);
				}
			}
		}
		new p2_6_o(repo).L0_Func__mainMOLAfunction();
		for (int i = 0; i < graphs.size(); i++) {
			StringBuilder out = new StringBuilder("graph " + (i + 1) + ":");
			for (long edge : repo.getLinked(graphs.get(i), "edges"))
				out.append(' ').append(names.get(repo.getLinked(edge, "src").get(0)))
					.append('>').append(names.get(repo.getLinked(edge, "trg").get(0)));
			System.out.println(out);
		}
	}
}
