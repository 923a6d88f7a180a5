/*
 * Takes a positive reading from each side range finder and shows it for 3 s, then shows it plus
 * 5.5 for 2 s. The two sums become the side limits of a TurnRight behavior. TurnRight and
 * DriveStraight are then run by a BehaviorArbiter at maximum thread priority, which keeps going
 * after main returns. The servo helpers at the end drive both wheels directly and are not called
 * by main.
 */
import com.ridgesoft.intellibrain.IntelliBrain;
import com.ridgesoft.io.Display;
import com.ridgesoft.robotics.Behavior;
import com.ridgesoft.robotics.BehaviorArbiter;
import com.ridgesoft.robotics.RangeFinder;
import com.ridgesoft.robotics.Servo;
import com.ridgesoft.robotics.sensors.SharpGP2D12;

//This code will get the distance and place a max range.

public class ObjectCircle {
	public static void main( String[] args ) {
		try {
			Display lcd = IntelliBrain.getLcdDisplay();
			Servo leftServo = IntelliBrain.getServo(1);
			Servo rightServo = IntelliBrain.getServo(2);
			RangeFinder leftRangeFinder = new SharpGP2D12(IntelliBrain.getAnalogInput(1), null);
			RangeFinder rightRangeFinder = new SharpGP2D12(IntelliBrain.getAnalogInput(2), null);
			final boolean FORWARD = true;
			
			float leftRangeFinderCurrentDistance = 0;
			float rightRangeFinderCurrentDistance = 0;
			
			
			//LeftRangeFinder
			lcd.print(1, "Obtaining Distance");
			// Pings again until a positive distance arrives, discarding zero or negative readings.
			// For example, 7.5 becomes LEFT_MAX 13.0; a sensor that never reports a positive value
			// keeps the loop going.
			while(leftRangeFinderCurrentDistance <= 0) {
				leftRangeFinder.ping();
				leftRangeFinderCurrentDistance = leftRangeFinder.getDistanceInches();
			}
			final float LEFT_MAX = leftRangeFinderCurrentDistance + 5.5f;
			// StringBuffer builds the display line, and the 3 s and 2 s sleeps keep each value on
			// screen long enough to read.
			lcd.print(1, new StringBuffer().append("RActual: ").append(leftRangeFinderCurrentDistance).toString());
			Thread.sleep(3000);
			lcd.print(1, new StringBuffer().append("RMAX: ").append(LEFT_MAX).toString());
			Thread.sleep(2000);
			
			//RightRangeFinder
			lcd.print(1, "Obtaining Distance");
			while(rightRangeFinderCurrentDistance <= 0) {
				rightRangeFinder.ping();
				rightRangeFinderCurrentDistance = rightRangeFinder.getDistanceInches();
			}
			final float RIGHT_MAX = rightRangeFinderCurrentDistance + 5.5f;
			lcd.print(1, new StringBuffer().append("FActual: ").append(rightRangeFinderCurrentDistance).toString());
			Thread.sleep(3000);
			lcd.print(1, new StringBuffer().append("FMAX: ").append(RIGHT_MAX).toString());
			Thread.sleep(2000);
			
			lcd.print(0, "Object Circle");
			lcd.print(1, "Running");
			DriveStraight driveStraight = new DriveStraight(leftServo, rightServo, FORWARD);
			TurnRight turnRight = new TurnRight(leftServo, rightServo, rightRangeFinder, leftRangeFinder, RIGHT_MAX, LEFT_MAX,  FORWARD);
			
			// turnRight comes before driveStraight in the array handed to the arbiter.
			Behavior[] behaviors = { turnRight, driveStraight };
			BehaviorArbiter arbiter = new BehaviorArbiter( behaviors, 500);
			arbiter.setPriority(Thread.MAX_PRIORITY);
			arbiter.start();
		} catch( Throwable t ) {
			t.printStackTrace();
		}
	}
	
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
	 * Same position on both servos for 655 ms, then both are switched off before the method
	 * returns.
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
