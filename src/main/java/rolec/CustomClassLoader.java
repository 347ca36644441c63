package rolec;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Loads classes through the system loader first, then by reading the class file found on the
 * system resource path.
 */
public class CustomClassLoader extends ClassLoader{

    /**
	 * Responsible for loading classes
	 */
    public CustomClassLoader(){
        super(CustomClassLoader.class.getClassLoader());
    }
	
    /**
     * Skips parent delegation; every lookup goes through findClass and its cache.
     */
    public Class loadClass(String name) throws ClassNotFoundException{
        return findClass(name);
    }
	
    /**
     * Throws ClassNotFoundException when the class cannot be found or defined.
     */
    public Class findClass(String name) throws ClassNotFoundException{
    	Class result = null;
    	
//    	If class has been loaded previously, return it
    	result = (Class)classes.get(name);
    	if (result != null) return result;
    	
//    	Try to load class from system
    	try{
    		result = findSystemClass(name);
		}
    	catch(Exception exc){}
    	if (result != null) return result;

//    	Load class from file
        try{
//      Turn the resource URL into the class file's path.
            String fileName = new File(getSystemResource(name.replace('.','/')+".class").toURI()).getPath();

//      Load class data
            byte[] data = loadClassData(fileName);
            // A class defined here is cached so a second define of the same name, which
            // defineClass would reject, never happens.
            result = defineClass(name,data,0,data.length, null);
//          Remember loaded class
            classes.put(name, result);
            return result;
        }
        catch(Exception exc){}
        throw new ClassNotFoundException(name);
    }
    
    private byte[] loadClassData(String filename) throws IOException{
//      Open the file
        File file = new File(filename);
        // Buffer is sized from the file length, so files over the int range do not fit.
        byte[] buffer = new byte[(int)file.length()];
        FileInputStream in= new FileInputStream(file);
        DataInputStream input = new DataInputStream(in);

//      Read in data
        input.readFully(buffer);
        input.close();

        return buffer;
    }
    
//  Remember loaded classes
    private Hashtable classes = new Hashtable();
}
