// Stand-in for the MOLA runtime (lv.lu.mii.lx): the user functions that p2_6_o calls.
package lv.lu.mii.lx.transformation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

public class UserCodePlaceHolder
{
	private final Map<Long, Long> started = new HashMap<>();
	private final Map<Long, Long> stopped = new HashMap<>();

	public UserCodePlaceHolder(ILxModelRepository repo) {
	}

	public void L0_Func_appendToFile(StringBuilder text, StringBuilder fileName) {
		write(text, fileName, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}

	public void L0_Func_writeToFile(StringBuilder text, StringBuilder fileName) {
		write(text, fileName, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE);
	}

	private void write(StringBuilder text, StringBuilder fileName, StandardOpenOption... options) {
		try {
			Files.writeString(Path.of(fileName.toString()), text, options);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void L0_Func_startNthTimer(MutableLong n) {
		started.put(n.val, System.nanoTime());
	}

	public void L0_Func_stopNthTimer(MutableLong n) {
		stopped.put(n.val, System.nanoTime());
	}

	public String L0_Func_elapsedNthTimeString(MutableLong n) {
		return (stopped.get(n.val) - started.get(n.val)) / 1_000_000 + " ms";
	}

	public String L0_Func_GetInstanceID(L0_Var_2 var) {
		return String.valueOf(var.obj());
	}
}
