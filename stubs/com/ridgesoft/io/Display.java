// Stand-in for the IntelliBrain board's LCD: print(n, text) prints "LCD n: text".
package com.ridgesoft.io;

public class Display {
	public void print(int line, String text) {
		System.out.println(new StringBuffer().append("LCD ").append(line).append(": ").append(text).toString());
	}
}
