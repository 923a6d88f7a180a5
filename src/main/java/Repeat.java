/*
 * Runs forever on two servos. An even counter drives four legs of 1.5 s, each followed by a right
 * turn and short pauses; an odd counter drives straight for 4 s. The counter goes up once per
 * pass, so the two patterns take turns.
 */
import com.ridgesoft.intellibrain.IntelliBrain;
import com.ridgesoft.io.Display;
import com.ridgesoft.robotics.Servo;

//Alternates between driving a square of four right turns
//and driving straight ahead.

public class Repeat {
	public static void main(String[] args) {
		try {
			Display lcdDisplay = IntelliBrain.getLcdDisplay();
			Servo leftServo = IntelliBrain.getServo(1);
			Servo rightServo = IntelliBrain.getServo(2);
			lcdDisplay.print(0, "Turns--");
			int counter = 0;
			while (true) {
				// If counter ever wraps past the int limit, a negative odd value gives -1 for
				// counter%2. That still takes the straight branch, so the alternation holds.
				if(counter%2 == 0) {
					for(int i = 0; i < 4; i++){
						drive(leftServo,rightServo);
						Thread.sleep(1500);
						stopBot(leftServo, rightServo);
						Thread.sleep(200);
						turnRight(leftServo,rightServo);
						stopBot(leftServo, rightServo);
						Thread.sleep(200);
					}
					counter++;
				} else {
					drive(leftServo, rightServo);
					Thread.sleep(4000);
					stopBot(leftServo, rightServo);
					Thread.sleep(200);
					counter++;
				}
			}
					
		} catch (Throwable t) {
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
	 * Blocks for the 655 ms turn and returns with both servos off.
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
