/*
 * Writes one object to a named file with Java serialization and reads it back. HighScore keeps its
 * list in HighScores.ser through these two static methods, and the tests read the saved maps from
 * Maps.ser with deserialize.
 */
package Serialize;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * -> static class: schrijft en leest een object in een bestand, o.a. Maps.ser en HighScores.ser
 */
public class Serialize {

	public static Object deserialize(String fileName) throws IOException, ClassNotFoundException {
		FileInputStream fis = new FileInputStream(fileName);
		ObjectInputStream ois = new ObjectInputStream(fis);
		// Only the first object in the file is read, so the caller must cast it to the type that
		// was written, as HighScore does with its list.
		Object obj = ois.readObject();
		ois.close();
		return obj;
	}

	public static void serialize(Object obj, String fileName) throws IOException {
		FileOutputStream fos = new FileOutputStream(fileName);
		ObjectOutputStream oos = new ObjectOutputStream(fos);
		oos.writeObject(obj);
		fos.close();
	}

}
