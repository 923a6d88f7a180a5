import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ridgesoft.intellibrain.IntelliBrain;
import com.ridgesoft.robotics.Servo;

public class ProgramsTest {
	@Test
	public void repeatDrivesASquareOfRightTurnsThenAStraightLeg() throws Exception {
		Thread repeat = Board.start(() -> Repeat.main(new String[0]));
		StringBuffer expected = new StringBuffer("LCD 0: Turns--\n");
		for (int i = 0; i < 4; i++)
			expected.append(Board.DRIVE).append(Board.OFF).append(Board.RIGHT).append(Board.OFF).append(Board.OFF);
		expected.append(Board.DRIVE).append(Board.OFF);
		Board.await(expected.toString());
		Board.stop(repeat);
		assertTrue(Board.printed().startsWith(expected.toString()));
	}
	
	@Test
	public void sonarSensorBacksUpAndTurnsRightOnlyForACloseEcho() throws Exception {
		Board.type("digital 4 0");
		Thread sonar = Board.start(() -> SonarSensor.main(new String[0]));
		Board.await("LCD 1: SR : 0.0\n" + Board.DRIVE + "LCD 1: SR : 0.0\n");
		// A zero sonar reading must not back the robot up.
		assertFalse(Board.printed().contains(Board.BACK));
		Board.type("digital 4 3");
		Board.await("LCD 1: SR : 3.0\n" + Board.OFF + Board.BACK + Board.RIGHT + Board.OFF + Board.OFF);
		Board.stop(sonar);
	}
	
	@Test
	public void stopDrivesUntilTheFloorComesWithin70OfTheDarkReadingThenStops() throws Exception {
		Board.type("analog 6 500", "analog 7 500", "press");
		Thread stop = Board.start(() -> Stop.main(new String[0]));
		Board.await("LCD 1: PR: 500\n");
		Board.type("analog 6 100", "analog 7 100", "press");
		Board.await(Board.DRIVE + "LCD 0: Current Reading:\nLCD 1: 100\n");
		Board.type("analog 6 300");
		// Only port 6 changes, so 200 is the mean of 300 and 100, still 300 from 500, and the
		// program keeps driving.
		Board.await("LCD 1: 200\n");
		assertTrue(stop.isAlive());
		Board.type("analog 6 800");
		// With port 6 at 800 the mean is 450, within 70 of 500, so main should end within two
		// seconds after turning the servos off.
		stop.join(2000);
		assertFalse(stop.isAlive());
		assertTrue(Board.printed().endsWith(Board.OFF));
	}
	
	@Test
	public void everyTurnLeftHelperSpinsLeftThenStops() throws Exception {
		// Starting an empty program ends earlier arbiters and clears the output before the helpers
		// are called on this thread.
		Board.start(() -> {}).join();
		Servo left = IntelliBrain.getServo(1);
		Servo right = IntelliBrain.getServo(2);
		MazeSolver.turnLeft(left, right);
		ObjectCircle.turnLeft(left, right);
		Repeat.turnLeft(left, right);
		SonarSensor.turnLeft(left, right);
		Stop.turnLeft(left, right);
		String spin = Board.LEFT + Board.OFF;
		assertEquals(spin + spin + spin + spin + spin, Board.printed());
	}
}
