/*
 * Sets up a maze run. The user puts the robot in the finish zone and then at the start position,
 * pressing start each time, and the averaged floor IR reading at each spot is stored. It then
 * takes one sonar reading and a positive reading from each side range finder, adding 5.5 to each
 * side reading to form a limit. These values go with the servos into four behaviors run by a
 * BehaviorArbiter at maximum thread priority, which keeps running after main returns.
 */
import com.ridgesoft.intellibrain.IntelliBrain;
import com.ridgesoft.io.Display;
import com.ridgesoft.robotics.AnalogInput;
import com.ridgesoft.robotics.Behavior;
import com.ridgesoft.robotics.BehaviorArbiter;
import com.ridgesoft.robotics.PushButton;
import com.ridgesoft.robotics.RangeFinder;
import com.ridgesoft.robotics.Servo;
import com.ridgesoft.robotics.SonarRangeFinder;
import com.ridgesoft.robotics.sensors.ParallaxPing;
import com.ridgesoft.robotics.sensors.SharpGP2D12;

public class MazeSolver {
	
	public static void main(String[] args)	{
		try {
			Display lcd = IntelliBrain.getLcdDisplay();
			Servo leftServo = IntelliBrain.getServo(1);
			Servo rightServo = IntelliBrain.getServo(2);
			SonarRangeFinder sonar = new ParallaxPing(IntelliBrain.getDigitalIO(4));
			RangeFinder leftRangeFinder = new SharpGP2D12(IntelliBrain.getAnalogInput(1), null);
			RangeFinder rightRangeFinder = new SharpGP2D12(IntelliBrain.getAnalogInput(2), null);
			AnalogInput leftIR = IntelliBrain.getAnalogInput(6);
			AnalogInput rightIR = IntelliBrain.getAnalogInput(7);
			PushButton startButton = IntelliBrain.getStartButton();
			final float FRONT_SONAR_MAX = 4.5f;
			final float FRONT_IR_DIST = 0;
			final float LEFT_IR_DIST = 0;
			final float RIGHT_IR_DIST = 0;
			final float LEFT_IR_MAX = 0;
			final float RIGHT_IR_MAX = 0;
			final float LEFT_90_ROTATE = 625;
			final float RIGHT_90_ROTATE = 625;
			final int FINISH_ZONE_IR = 0;
			final int START_ZONE_IR = 0;
			final boolean FORWARD = true; //used in behaviors to drive forward
		
			lcd.print(0, "MOVE BOT TO" );
			lcd.print(1, "FINISH ZONE" );
			
			// The 4 s pause leaves the move prompt on screen before the press prompt replaces it,
			// and waitPressed then blocks until the button is pressed.
			Thread.sleep(4000);
			lcd.print(0, "THEN PRESS" );
			lcd.print(1, "START" );
			startButton.waitPressed();
			
			lcd.print(0,"MazeSolver");
			lcd.print(1, "Obtaining Distance");
			// Integer average of the two IR channels, truncated: 601 and 640 give 1241/2 = 620.
			int finishIR = (leftIR.sample() + rightIR.sample())/2;
			
			lcd.print(0, "MOVE BOT TO" );
			lcd.print(1, "START POSITION" );
			
			Thread.sleep(4000);
			lcd.print(0, "THEN PRESS" );
			lcd.print(1, "START" );
			startButton.waitPressed();
			
			lcd.print(0,"MazeSolver");
			lcd.print(1, "Obtaining Distance");
			int startIR = (leftIR.sample() + rightIR.sample())/2;
			
			//Sonar
			float currentSonarDistance = 0;
			// One ping, a 100 ms wait, then one read; the value is kept as it comes, even zero,
			// and passed to TurnLeft.
			sonar.ping();
			Thread.sleep(100);
			currentSonarDistance = sonar.getDistanceInches();
			
			//LeftRangeFinder
			float leftRangeFinderCurrentDistance = 0;
			// Retries until a positive reading arrives, so zero or negative results are never
			// used, and the loop does not end if none comes. A reading of 6.0 gives LEFT_MAX 11.5.
			while(leftRangeFinderCurrentDistance <= 0) {
				leftRangeFinder.ping();
				leftRangeFinderCurrentDistance = leftRangeFinder.getDistanceInches();
			}
			final float LEFT_MAX = leftRangeFinderCurrentDistance + 5.5f;
			
			//RightRangeFinder
			float rightRangeFinderCurrentDistance = 0;
			while(rightRangeFinderCurrentDistance <= 0) {
				rightRangeFinder.ping();
				rightRangeFinderCurrentDistance = rightRangeFinder.getDistanceInches();
			}
			final float RIGHT_MAX = rightRangeFinderCurrentDistance + 5.5f;
			
			
			DriveStraight driveStraight = new DriveStraight(leftServo, rightServo, FORWARD);
			TurnLeft turnLeft = new TurnLeft(leftServo, rightServo, sonar, FRONT_SONAR_MAX, currentSonarDistance, (int)LEFT_90_ROTATE, FORWARD);
			TurnRight turnRight = new TurnRight(leftServo, rightServo, rightRangeFinder, leftRangeFinder, RIGHT_MAX, LEFT_MAX, (int)RIGHT_90_ROTATE, FORWARD);
			StopBot stop = new StopBot(rightServo, leftServo, rightIR, leftIR, startIR, finishIR, FORWARD);
			
			lcd.print(1,"Running");
			Behavior[] behaviors = { stop, turnLeft, turnRight, driveStraight };
			BehaviorArbiter arbiter = new BehaviorArbiter( behaviors, 500);
			arbiter.setPriority(Thread.MAX_PRIORITY);
			arbiter.start();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
	/**
	 * Opposite setPosition values on the two servos drive the robot ahead until another call
	 * changes them.
	 */
	public static void drive( Servo leftServo, Servo rightServo ) {
		leftServo.setPosition(100);
		rightServo.setPosition(0);
	}
	
	public static void backup(Servo leftServo, Servo rightServo) {
		leftServo.setPosition( 0);
		rightServo.setPosition(100);
	}
	
	public static void stopBot( Servo leftServo, Servo rightServo) {
		leftServo.off();
		rightServo. off();
	}
	
	/**
	 * Gives both servos the same position for 655 ms and then switches them off, so the call
	 * blocks until the turn ends. An interrupt during the sleep is printed and the servos are
	 * still switched off.
	 */
	public static void 	turnRight(Servo leftServo, Servo rightServo) {
		leftServo.setPosition(100);
		rightServo.setPosition(100);	
		try {
			Thread.sleep( 655 );
		}catch( Throwable t) {
			t.printStackTrace();
		}
		stopBot(leftServo, rightServo);
	}
	
	public static void 	turnLeft(Servo leftServo, Servo rightServo) {
		leftServo.setPosition(0);
		rightServo.setPosition(0);	
		try {
			Thread.sleep( 655 );
		}catch( Throwable t) {
			t.printStackTrace();
		}
		stopBot(leftServo, rightServo);
	}
}
