import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;

import com.ridgesoft.robotics.BehaviorArbiter;

/**
 * Types console lines to the stand-in board, as a user would, and reads what it prints.
 */
class Board {
	static final String DRIVE = "SERVO 1: 100\nSERVO 2: 0\n";
	static final String BACK = "SERVO 1: 0\nSERVO 2: 100\n";
	static final String RIGHT = "SERVO 1: 100\nSERVO 2: 100\n";
	static final String LEFT = "SERVO 1: 0\nSERVO 2: 0\n";
	static final String OFF = "SERVO 1: off\nSERVO 2: off\n";
	
	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private static final PipedOutputStream keyboard = new PipedOutputStream();
	
	static {
		try {
			System.setIn(new PipedInputStream(keyboard));
			System.setOut(new PrintStream(printed, true));
		} catch (IOException e) {
			throw new Error(e);
		}
	}
	
	/** Ends what earlier tests left running, clears the output, then starts a program's main. */
	static Thread start(Runnable program) throws Exception {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof BehaviorArbiter)
				stop(t);
		printed.reset();
		Thread thread = new Thread(program);
		thread.start();
		return thread;
	}
	
	static void type(String... lines) throws Exception {
		for (String line : lines)
			keyboard.write((line + "\n").getBytes());
		keyboard.flush();
		Thread.sleep(200);
	}
	
	static void await(String text) throws Exception {
		for (int i = 0; i < 600 && !printed().contains(text); i++)
			Thread.sleep(50);
		if (!printed().contains(text))
			fail("never printed:\n" + text + "\nprinted:\n" + printed());
	}
	
	static String printed() {
		return printed.toString();
	}
	
	/** Interrupts until the thread ends: the programs' helpers swallow an interrupt in their sleeps. */
	static void stop(Thread thread) throws Exception {
		while (thread.isAlive()) {
			thread.interrupt();
			thread.join(100);
		}
	}
}
