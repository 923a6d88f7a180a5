import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ridgesoft.robotics.AnalogInput;
import com.ridgesoft.robotics.DigitalIO;
import com.ridgesoft.robotics.sensors.ParallaxPing;

public class BehaviorsTest {
	@Test
	public void mazeSolverTurnsAtWallsAndOpeningsAndStopsOnTheFinishZone() throws Exception {
		// PushButton keeps each typed press until a waitPressed takes it, so readings and the
		// press can be typed before main starts.
		Board.type("analog 6 800", "analog 7 800", "press");
		Board.start(() -> MazeSolver.main(new String[0]));
		Board.await("LCD 1: START POSITION\n");
		Board.type("analog 6 100", "analog 7 100", "press", "digital 4 30", "analog 1 7", "analog 2 7");
		Board.await("LCD 1: Running\n" + Board.DRIVE);
		Board.type("digital 4 3");
		Board.await(Board.LEFT + Board.DRIVE);
		Board.type("digital 4 30", "analog 2 20");
		Board.await(Board.RIGHT + Board.DRIVE);
		Board.type("analog 2 7", "analog 6 800", "analog 7 800");
		Board.await(Board.OFF);
	}
	
	@Test
	public void objectCircleShowsItsLimitsAndTurnsRightAtAnOpening() throws Exception {
		Board.type("analog 1 6", "analog 2 7");
		Board.start(() -> ObjectCircle.main(new String[0]));
		Board.await("LCD 1: RActual: 6.0\nLCD 1: RMAX: 11.5\nLCD 1: Obtaining Distance\nLCD 1: FActual: 7.0\n"
				+ "LCD 1: FMAX: 12.5\nLCD 0: Object Circle\nLCD 1: Running\n" + Board.DRIVE);
		Board.type("analog 2 20");
		Board.await(Board.RIGHT + Board.DRIVE);
	}
	
	@Test
	public void stopBotHeadingBackStopsOnlyWhenNearerTheStartZone() {
		AnalogInput rightIR = new AnalogInput();
		AnalogInput leftIR = new AnalogInput();
		StopBot stopBot = new StopBot(null, null, rightIR, leftIR, 100, 800, false);
		rightIR.set(150);
		leftIR.set(150);
		// Heading back, the target is the start reading 100: at 150 the floor is 50 from it and
		// 650 from 800.
		assertTrue(stopBot.poll());
		rightIR.set(750);
		leftIR.set(750);
		assertFalse(stopBot.poll());
		// 450 is as near one zone as the other.
		rightIR.set(400);
		leftIR.set(500);
		assertFalse(stopBot.poll());
	}
	
	@Test
	public void turnLeftTakesAZeroReadingAsNoEcho() {
		DigitalIO port = new DigitalIO();
		ParallaxPing sonar = new ParallaxPing(port);
		TurnLeft turnLeft = new TurnLeft(null, null, sonar, 4.5f, 0, 625, true);
		// The first poll reads the ping before it, so a port still at 0 gives a zero reading,
		// taken as no echo.
		sonar.ping();
		assertFalse(turnLeft.poll());
		port.set(3);
		sonar.ping();
		// At 3 inches, 0 < 3 < 4.5 holds.
		assertTrue(turnLeft.poll());
	}
}
