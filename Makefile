M := $(HOME)/.m2/repository
test:
	mvn -q test-compile
	cd target/test-classes && unzip -p $(M)/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | jar x
	awk '/final class/{t=$$5} / int /{sub(";","",$$6); print "com.example.nikibd:" t "/" $$4 " = " $$6}' src/main/java/com/example/nikibd/R.java > target/ids.txt
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I $(M)/org/robolectric/android-all/14-*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
	mvn -q test
