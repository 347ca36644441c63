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
     * Returns null instead of throwing when the class cannot be found or defined.
     */
    public Class findClass(String name){
    	Class result = null;
    	
//    	If class has been loaded previously, return it
    	result = (Class)classes.get(name);
    	if (result != null) return result;
    	
    	Object obj = null;
//    	Try to load class from system
    	try{
    		result = findSystemClass(name);
		}
    	catch(Exception exc){}
    	if (result != null) return result;

//    	Load class from file
        try{
//      Drop the leading character of the resource path to get the file name.
            String fileName = getSystemResource(name.replace('.',File.separatorChar)+".class").getFile();
            // Drops the leading character of the URL path, which assumes a path shape such as
            // "/C:/..." and breaks on paths that need it.
            fileName = fileName.substring(1);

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
        return null;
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
